// Stand-in for a random-source base class: hands out a Random.
package rand;

import java.util.Random;

public abstract class RandomBase {
	public abstract Random getRandom();
}
