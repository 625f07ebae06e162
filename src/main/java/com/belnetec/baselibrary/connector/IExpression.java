/*
 * Contract for an item that exposes an alias string and a URL, with both values supplied by the
 * implementer.
 */
package com.belnetec.baselibrary.connector;

public interface IExpression {

    public String getAlias();

    public String getUrl();
}
