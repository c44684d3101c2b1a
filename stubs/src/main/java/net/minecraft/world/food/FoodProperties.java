// Stand-in for Minecraft's FoodProperties: only the nutrition is kept, as nothing here reads saturation.
package net.minecraft.world.food;

public record FoodProperties(int nutrition) {
    public static final class Builder {
        private int nutrition;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float modifier) {
            return this;
        }

        public Builder alwaysEdible() {
            return this;
        }

        public FoodProperties build() {
            return new FoodProperties(nutrition);
        }
    }
}
