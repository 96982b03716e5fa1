// Stand-in for Minecraft 1.20.1's Random, not the real one.
package net.minecraft;

public interface class_5819 {
    double method_43058();

    static class_5819 method_43047() {
        return new java.util.Random()::nextDouble;
    }
}
