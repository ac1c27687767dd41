/*
 * Exposes the views of frm_make_topic_input to callers that drive the steps themselves, since
 * nothing is bound from data. The subclass constructor passes each view once into the final
 * fields. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import brite.pandoraBox.R;

/**
 * Holds the three-step indicator and the ViewPager2 of frm_make_topic_input. No variables are
 * declared.
 */
public abstract class FrmMakeTopicInputBinding extends ViewDataBinding {
  /**
   * Each of the input, confirm and finnish steps has a LinearLayout row, an image and a text view
   * among these fields.
   */
  @NonNull
  public final AppCompatImageView imgConfirm;

  @NonNull
  public final AppCompatImageView imgFinnish;

  @NonNull
  public final AppCompatImageView imgInput;

  @NonNull
  public final LinearLayout lnConfirm;

  @NonNull
  public final LinearLayout lnFinnish;

  @NonNull
  public final LinearLayout lnInput;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFinnish;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters follow the field order. _localFieldCount is the number of observed fields,
   * which the implementation sets to 0.
   */
  protected FrmMakeTopicInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgConfirm, AppCompatImageView imgFinnish, AppCompatImageView imgInput,
      LinearLayout lnConfirm, LinearLayout lnFinnish, LinearLayout lnInput, TextView tvConfirm,
      TextView tvFinnish, TextView tvInput, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgConfirm = imgConfirm;
    this.imgFinnish = imgFinnish;
    this.imgInput = imgInput;
    this.lnConfirm = lnConfirm;
    this.lnFinnish = lnFinnish;
    this.lnInput = lnInput;
    this.tvConfirm = tvConfirm;
    this.tvFinnish = tvFinnish;
    this.tvInput = tvInput;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrmMakeTopicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMakeTopicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in either case, a given root
    // supplies the layout parameters.
    return ViewDataBinding.<FrmMakeTopicInputBinding>inflateInternal(inflater, R.layout.frm_make_topic_input, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMakeTopicInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMakeTopicInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is left unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FrmMakeTopicInputBinding>inflateInternal(inflater, R.layout.frm_make_topic_input, null, false, component);
  }

  @NonNull
  public static FrmMakeTopicInputBinding bind(@NonNull View view) {
    // Attaches a binding to a root view of frm_make_topic_input that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMakeTopicInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_make_topic_input layout, or the cast fails.
    return (FrmMakeTopicInputBinding)bind(component, view, R.layout.frm_make_topic_input);
  }
}
