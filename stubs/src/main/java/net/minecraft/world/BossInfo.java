// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a boss bar: name, colour, style and fill.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected ITextComponent name;
    protected float percent = 1.0F;
    protected Color color;

    public BossInfo(ITextComponent name, Color color, Overlay overlay) {
        this.name = name;
        // The overlay argument is dropped here. Vanilla's BossInfo stores it.
        this.color = color;
    }

    public ITextComponent getName() {
        return name;
    }

    public void func_186739_a(ITextComponent name) {
        this.name = name;
    }

    public float getPercent() {
        return percent;
    }

    public void func_186735_a(float percent) {
        this.percent = percent;
    }

    public Color getColor() {
        return color;
    }

    public enum Color {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum Overlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }
}
