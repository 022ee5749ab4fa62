/*
 * A contract with one method, which sets a required player range.
 */
package com.welvalia.bigextras.interfaces;

public interface MobPlayerRequirement {
    void setRequiredPlayerRange(int value);
}
