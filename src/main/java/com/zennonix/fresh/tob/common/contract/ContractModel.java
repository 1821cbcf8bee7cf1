/*
 * Serializable type whose toString keeps Object's default class-and-hash form.
 */
package com.zennonix.fresh.tob.common.contract;

import java.io.Serializable;

public class ContractModel implements Serializable {
    @Override
    public String toString() {
        return super.toString();
    }
}
