/*
 * Masked item registered under "kiritosword"; ItemMasked sets the stack count to zero whenever it
 * updates an inventory stack.
 */
package com.calvetia.recipescramble.weaponskins;

public class ItemKiritoSword extends ItemMasked {

    public ItemKiritoSword() {
        super("kiritosword");
    }
}
