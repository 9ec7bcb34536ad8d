/*
 * Blurs a bitmap with a stack blur, which is a triangle-weighted moving average. The first pass
 * runs along each row into separate red, green and blue arrays, and the second runs down each
 * column from those arrays back into the pixel buffer. Each pass slides a window of 2*radius+1
 * samples held in a circular stack and updates running sums rather than re-adding the whole
 * window. Division goes through a precomputed table, and alpha is kept from the source while only
 * the RGB channels change.
 */
package cn.garvetro.utils.yumi;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class FastBlurUtils {
    /**
     * 对图片进行模糊（栈模糊算法，先水平后垂直两遍）
     * @param scaleBitmap  要进行模糊的图片
     * @param radius 模糊半径(需要大于等于1)
     * @param canReuseInBitmap true是在原图上进行操作， false不进行原图操作
     */
    public static Bitmap doBlur(Bitmap scaleBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        // With canReuseInBitmap true the input itself is overwritten, so it must be mutable for
        // setPixels. Otherwise a mutable copy is blurred and the input keeps its pixels.
        if (canReuseInBitmap) {
            bitmap = scaleBitmap;
        } else {
            bitmap = scaleBitmap.copy(scaleBitmap.getConfig(), true);
        }

        // A radius below 1 returns null instead of a bitmap, so callers must check the result.
        if (radius < 1) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int widthMax = width - 1;
        int heightMax = height - 1;
        int div = radius + radius + 1;

        int[] red = new int[size];
        int[] green = new int[size];
        int[] blue = new int[size];
        int[] vmin = new int[Math.max(width, height)];

        // divHalf equals radius + 1, and divSum = (radius+1)^2 is the total of the triangle
        // weights. For radius 2, div is 5, the weights are 1,2,3,2,1 and divSum is 9.
        int divHalf = div + 1 >> 1;
        int divSum = divHalf * divHalf;
        int tableSize = divSum * 256;
        //预先计算除法结果
        int[] divTable = new int[tableSize];
        // Each weighted channel sum is at most 255 * divSum, which is below tableSize, so
        // divTable[sum] gives sum / divSum by lookup. With divSum 9 the table has 2304 entries.
        for (int index = 0; index < tableSize; index++) {
            divTable[index] = index / divSum;
        }

        int[] stackDimensions = {div, 3};
        // The stack has div rows of three ints and holds the RGB of every sample currently inside
        // the window as a circular buffer.
        int[][] stack = (int[][]) Array.newInstance(int.class, stackDimensions);
        int radiusPlusOne = radius + 1;
        int pixelIndex = 0;
        int rowOffset = 0;

        //水平方向模糊
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            // Fills the window for the start of a row. Offsets are clamped to 0..widthMax so edge
            // pixels repeat. Samples at or left of the centre go into the out sums, and samples to
            // its right go into the in sums.
            for (int i = -radius; i <= radius; i++) {
                int pixel = pixels[pixelIndex + Math.min(widthMax, Math.max(i, 0))];
                int[] entry = stack[i + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                // The weight falls off linearly from radius+1 at the centre to 1 at either end of
                // the window.
                int weight = radiusPlusOne - Math.abs(i);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = radius;
            // Each step emits the current sum and drops the out half. It then replaces the oldest
            // stack slot with the pixel entering on the right and adds the in half. Finally it
            // advances the pointer, so the new centre moves from the in sums to the out sums.
            for (int x = 0; x < width; x++) {
                red[pixelIndex] = divTable[redSum];
                green[pixelIndex] = divTable[greenSum];
                blue[pixelIndex] = divTable[blueSum];

                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;

                int[] entry = stack[(stackPointer - radius + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];

                // The entering column index depends only on x, so it is computed on the first row
                // and reused by every later row.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[rowOffset + vmin[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;

                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];

                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;

                stackPointer = (stackPointer + 1) % div;
                int[] next = stack[stackPointer % div];
                redOutSum += next[0];
                greenOutSum += next[1];
                blueOutSum += next[2];
                redInSum -= next[0];
                greenInSum -= next[1];
                blueInSum -= next[2];

                pixelIndex++;
            }
            rowOffset += width;
        }

        //垂直方向模糊
        for (int x = 0; x < width; x++) {
            // columnOffset starts radius rows above the image. Math.max clamps those reads to row
            // 0, and the i < heightMax test stops it at the last row, so edge pixels repeat
            // vertically as well.
            int i = -radius;
            int columnOffset = i * width;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            for (; i <= radius; i++) {
                int index = Math.max(0, columnOffset) + x;
                int[] entry = stack[i + radius];
                // This pass reads the channel arrays written by the horizontal pass, so it blurs
                // values that are already blurred along rows.
                entry[0] = red[index];
                entry[1] = green[index];
                entry[2] = blue[index];
                int weight = radiusPlusOne - Math.abs(i);
                redSum += red[index] * weight;
                greenSum += green[index] * weight;
                blueSum += blue[index] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                if (i < heightMax) {
                    columnOffset += width;
                }
            }
            int index = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                //保留透明度，替换颜色通道
                pixels[index] = pixels[index] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];

                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;

                int[] entry = stack[(stackPointer - radius + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];

                if (x == 0) {
                    // vmin is reused here to hold row offsets (row * width), filled while column 0
                    // is processed. Its length of max(width, height) fits either pass.
                    vmin[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int source = vmin[y] + x;
                entry[0] = red[source];
                entry[1] = green[source];
                entry[2] = blue[source];

                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];

                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;

                stackPointer = (stackPointer + 1) % div;
                int[] next = stack[stackPointer];
                redOutSum += next[0];
                greenOutSum += next[1];
                blueOutSum += next[2];
                redInSum -= next[0];
                greenInSum -= next[1];
                blueInSum -= next[2];

                index += width;
            }
        }

        // Writes the result into bitmap, which is the input itself when canReuseInBitmap is true.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
