// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a numeric NBT value.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    public abstract Number getNumber();

    public int getInt() {
        return getNumber().intValue();
    }

    public byte getByte() {
        return getNumber().byteValue();
    }

    public float getFloat() {
        return getNumber().floatValue();
    }

    public double getDouble() {
        return getNumber().doubleValue();
    }

    @Override
    public INBT copy() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumberNBT) o).getNumber().equals(getNumber());
    }

    @Override
    public int hashCode() {
        return getNumber().hashCode();
    }

    @Override
    public String toString() {
        // Prints the bare number, where Minecraft adds a type suffix such as b or f.
        return getNumber().toString();
    }
}
