// Stand-in host (not Minecraft, Forge, JEI or brigadier code): equipment slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
