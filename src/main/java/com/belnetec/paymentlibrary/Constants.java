/*
 * Holds the preference key under which the payment list is stored.
 */
package com.belnetec.paymentlibrary;

public class Constants {

    public static final String PAYMENT_CONFIG = "payment_config";
}
