/*
 * Gives RandomBase the calling thread's own ThreadLocalRandom, so each thread uses a separate
 * generator.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rand.RandomBase;

public final class ThreadLocalRandomProvider extends RandomBase {

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
