/*
 * Masked item registered as recipescramble:bustersword; construction also appends that name to
 * ItemMasked.reg.
 */
package com.calvetia.recipescramble.weaponskins;

public class ItemBuster extends ItemMasked {

    public ItemBuster() {
        super("bustersword");
    }
}
