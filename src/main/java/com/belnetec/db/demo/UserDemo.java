/*
 * Plain bean holding a nullable Long id and a name, with an all-field constructor and an empty
 * one.
 */
package com.belnetec.db.demo;

/**
 * Example entity of the database library: a stored name.
 */
public class UserDemo {

    /**
     * Boxed, so it can hold null.
     */
    private Long id;
    private String name;

    public UserDemo(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public UserDemo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
