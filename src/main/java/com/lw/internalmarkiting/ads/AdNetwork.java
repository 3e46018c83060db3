/*
 * Lists the ad accounts, each with an integer code, and turns known account display names into a
 * URL-style form with plus signs in place of spaces.
 */
package com.lw.internalmarkiting.ads;

/**
 * Enum to refer to the different ad accounts.
 */
public enum AdNetwork {

    NONE(1),
    SMART_GORILLA(2),
    BLUE_RAY(3),
    CHRIS_WILLIAMS(4),
    LASH_PASH(5),
    LOGIC_WORMS(6),
    SOFT_TECH(7),
    TECHNO_LOGICS(8);

    /**
     * Package-visible code, from 1 for NONE to 8 for the last constant.
     */
    int code;

    AdNetwork(int code) {
        this.code = code;
    }

    public static String encodeName(String name) {
        switch (name) {
            case "Northwind Labs":
                return "Northwind+Labs";
            case "Harbor Games":
                return "Harbor+Games";
            case "Jane Doe":
                return "Jane+Doe";
            case "PixelPine Studio":
                return "PixelPine+Studio";
            case "Maple Leaf Studios":
                return "Maple+Leaf+Studios";
            case "Quartz Works":
                return "Quartz+Works";
            case "Cobaltix":
                return "Cobaltix";

            // Any name not listed, including a differently cased one, gets this fixed fallback; a
            // null name throws NullPointerException from the string switch.
            default:
                return "account name";
        }
    }

}
