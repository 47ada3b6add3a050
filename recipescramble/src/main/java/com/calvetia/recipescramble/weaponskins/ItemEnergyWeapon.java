/*
 * Masked item named "energyweapon"; each construction adds the name to the shared ItemMasked.reg
 * list again.
 */
package com.calvetia.recipescramble.weaponskins;

public class ItemEnergyWeapon extends ItemMasked {

    public ItemEnergyWeapon() {
        super("energyweapon");
    }
}
