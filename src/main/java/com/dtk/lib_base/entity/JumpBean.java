/*
 * Carries a jump type and a jump value with getters only, so Gson fills both from banner JSON.
 */
package com.dtk.lib_base.entity;

/**
 * Where a tap leads: the jump type and its value, read from JSON keys of the same names.
 */
public class JumpBean {

    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
