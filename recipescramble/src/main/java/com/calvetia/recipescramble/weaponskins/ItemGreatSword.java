/*
 * Masked item registered under "greatsword"; ItemMasked gives it a fixed item group and rare
 * rarity.
 */
package com.calvetia.recipescramble.weaponskins;

public class ItemGreatSword extends ItemMasked {

    public ItemGreatSword() {
        super("greatsword");
    }
}
