// Plain stand-in for Google Mobile Ads' AdSize, in dp.
package com.google.android.gms.ads;

public record AdSize(int width, int height) {
}
