// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a direction property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;
import net.minecraft.util.Direction;

public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty(String name, List<Direction> values) {
        super(name, Direction.class, values);
    }

    public static DirectionProperty create(String name, Direction... values) {
        return new DirectionProperty(name, Arrays.asList(values));
    }
}
