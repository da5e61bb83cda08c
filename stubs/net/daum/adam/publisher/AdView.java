// Stand-in for the AdAM ad SDK's banner: a plain View that keeps what the app sets. It serves no ad,
// makes no network call and so never calls its listeners.
package net.daum.adam.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.daum.adam.publisher.impl.AdError;

public class AdView extends View {

	public enum AnimationType { FLIP_HORIZONTAL }

	public interface OnAdClickedListener { void OnAdClicked(); }
	public interface OnAdFailedListener { void OnAdFailed(AdError error, String message); }
	public interface OnAdLoadedListener { void OnAdLoaded(); }
	public interface OnAdWillLoadListener { void OnAdWillLoad(String url); }
	public interface OnAdClosedListener { void OnAdClosed(); }

	private String clientId;
	private int requestInterval;
	private boolean destroyed;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setClientId(String clientId) { this.clientId = clientId; }
	public void setRequestInterval(int seconds) { requestInterval = seconds; }
	public void setAnimationType(AnimationType type) { }

	public void setOnAdClickedListener(OnAdClickedListener listener) { }
	public void setOnAdFailedListener(OnAdFailedListener listener) { }
	public void setOnAdLoadedListener(OnAdLoadedListener listener) { }
	public void setOnAdWillLoadListener(OnAdWillLoadListener listener) { }
	public void setOnAdClosedListener(OnAdClosedListener listener) { }

	public void destroy() { destroyed = true; }
}
