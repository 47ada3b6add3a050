/*
 * Masked item registered as "trident" in the recipescramble namespace; getRegName returns that
 * same string.
 */
package com.calvetia.recipescramble.weaponskins;

public class ItemTrident extends ItemMasked {

    public ItemTrident() {
        super("trident");
    }
}
