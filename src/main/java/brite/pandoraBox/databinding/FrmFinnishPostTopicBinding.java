/*
 * Declares the finish and register-email text views of the final topic-posting screen, plus the
 * factories for the binding. Every inflate or bind overload ends in ViewDataBinding with
 * R.layout.frm_finnish_post_topic. Overloads without a component argument pass DataBindingUtil's
 * default component, which is null unless the app has set one.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Holds the two text buttons of the last topic step. No variables are declared.
 */
public abstract class FrmFinnishPostTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFinnish;

  @NonNull
  public final TextView tvRegisterEmail;

  /**
   * Receives the two TextViews already located by id in the concrete subclass.
   */
  protected FrmFinnishPostTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFinnish, TextView tvRegisterEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFinnish = tvFinnish;
    this.tvRegisterEmail = tvRegisterEmail;
  }

  @NonNull
  public static FrmFinnishPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmFinnishPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FrmFinnishPostTopicBinding>inflateInternal(inflater, R.layout.frm_finnish_post_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FrmFinnishPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmFinnishPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FrmFinnishPostTopicBinding>inflateInternal(inflater, R.layout.frm_finnish_post_topic, null, false, component);
  }

  @NonNull
  public static FrmFinnishPostTopicBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one; otherwise it binds the
    // existing frm_finnish_post_topic views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmFinnishPostTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_finnish_post_topic layout, or the cast fails.
    return (FrmFinnishPostTopicBinding)bind(component, view, R.layout.frm_finnish_post_topic);
  }
}
