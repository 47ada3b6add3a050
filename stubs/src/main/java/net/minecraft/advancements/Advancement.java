// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an advancement: id, rewards and criteria.
package net.minecraft.advancements;

import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final AdvancementRewards rewards;
    private final Map<String, Criterion> criteria;

    public Advancement(ResourceLocation id, AdvancementRewards rewards, Map<String, Criterion> criteria) {
        this.id = id;
        this.rewards = rewards;
        this.criteria = criteria;
    }

    public ResourceLocation func_192067_g() {
        return id;
    }

    public AdvancementRewards func_192072_d() {
        return rewards;
    }

    public Map<String, Criterion> func_192073_f() {
        return criteria;
    }
}
