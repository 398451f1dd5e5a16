package bribevan.android.watchface.base.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The base activity binds no views of its own. Its subclasses' bindings extend this one, which
 * only keeps the target until unbind().
 */
public class BaseAppFeaturesActivity_ViewBinding implements Unbinder {
  private BaseAppFeaturesActivity target;

  @UiThread
  public BaseAppFeaturesActivity_ViewBinding(BaseAppFeaturesActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
