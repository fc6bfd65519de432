/* Stand-in for the game's ad services (a start ad and interstitials), which are not rebuilt: it records each request and touches no network. */
package ads;

import java.util.ArrayList;
import java.util.List;

public final class AdService {
	public static final String START_AD = "start ad";
	public static final String INTERSTITIAL = "interstitial";

	/** Every ad asked for, in order. */
	public static final List<String> REQUESTS = new ArrayList<String>();

	private AdService() {
	}

	public static void show(final String pKind) {
		REQUESTS.add(pKind);
	}
}
