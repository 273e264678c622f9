// Stand-in for Minecraft's NativeImageBackedTexture: an image, and the copy of it that upload
// hands to the "GPU", which is what drawing reads.
package net.minecraft;

public class class_1043 {
    private final class_1011 image;
    private int[] uploaded;

    class_1043(int width, int height) {
        image = new class_1011(width, height);
        uploaded = image.pixels.clone();
    }

    public class_1011 method_4525() {
        return image;
    }

    public void method_4524() {
        uploaded = image.pixels.clone();
    }

    int uploadedPixel(int index) {
        return uploaded[index];
    }
}
