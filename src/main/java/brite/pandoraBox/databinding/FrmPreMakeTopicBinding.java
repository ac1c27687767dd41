/*
 * Exposes the five id-bearing views of the frm_pre_make_topic layout as typed fields, with no
 * bound variable. The static inflate and bind factories either create a binding by inflating that
 * layout or attach one to an existing view. When no binding component is given, they use the
 * default one. FrmPreMakeTopicBindingImpl supplies the views through the protected constructor.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public abstract class FrmPreMakeTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout lnIntro;

  @NonNull
  public final LinearLayout lnTip;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive already located in the hierarchy; _localFieldCount is the number of observed
   * fields, zero for this layout.
   */
  protected FrmPreMakeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, LinearLayout lnIntro, LinearLayout lnTip, TextView tvIntro,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.lnIntro = lnIntro;
    this.lnTip = lnTip;
    this.tvIntro = tvIntro;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FrmPreMakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmPreMakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<FrmPreMakeTopicBinding>inflateInternal(inflater, R.layout.frm_pre_make_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmPreMakeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmPreMakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FrmPreMakeTopicBinding>inflateInternal(inflater, R.layout.frm_pre_make_topic, null, false, component);
  }

  public static FrmPreMakeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmPreMakeTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for R.layout.frm_pre_make_topic around an existing view; the
    // cast narrows the library's result to this type.
    return (FrmPreMakeTopicBinding)bind(component, view, R.layout.frm_pre_make_topic);
  }
}
