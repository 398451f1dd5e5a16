package bribevan.android.watchface.base.utils;

/**
 * Throttled value changes, such as those of a dragged color picker: the listener hears the last
 * values of a burst.
 */
public class ValueChangeThrottler {

	public interface OnValueChangedFinishedListener {
		void onValueChangedFinished(int one, int two);
	}
}
