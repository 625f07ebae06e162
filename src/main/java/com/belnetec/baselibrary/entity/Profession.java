package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 职业
 */
public class Profession implements Serializable {
    private String professional;

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }
}
