/*
 * Gives typed access to the sixteen views of the frm_create_comment layout: four image views, five
 * text views, six layout containers and a ViewPager2. Each static factory without a component
 * argument uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That
 * overload either inflates R.layout.frm_create_comment through ViewDataBinding.inflateInternal or
 * wraps an existing view through ViewDataBinding.bind. The constructor only copies its arguments
 * into final fields, so which view lands in each field is decided entirely by the subclass that
 * calls it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import brite.pandoraBox.R;

/**
 * Abstract: the subclass finds the views, and other code uses only the fields and factories.
 */
public abstract class FrmCreateCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgConfirm;

  @NonNull
  public final AppCompatImageView imgFinnish;

  @NonNull
  public final AppCompatImageView imgInput;

  /**
   * A ConstraintLayout, unlike the LinearLayout containers lnConfirm, lnFinnish and lnInput, so
   * its children take ConstraintLayout layout parameters.
   */
  @NonNull
  public final ConstraintLayout lnBack;

  @NonNull
  public final LinearLayout lnConfirm;

  @NonNull
  public final LinearLayout lnFinnish;

  /**
   * A LinearLayoutCompat, so code that adds children or changes its layout parameters must use
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat lnIndicator;

  @NonNull
  public final LinearLayout lnInput;

  @NonNull
  public final ConstraintLayout lnTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFinnish;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewPager2 shows no pages until its owner sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order one for one; nothing here checks types or ids, so a subclass
   * must pass each view under its own name.
   */
  protected FrmCreateCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgConfirm, AppCompatImageView imgFinnish,
      AppCompatImageView imgInput, ConstraintLayout lnBack, LinearLayout lnConfirm,
      LinearLayout lnFinnish, LinearLayoutCompat lnIndicator, LinearLayout lnInput,
      ConstraintLayout lnTop, TextView tvBack, TextView tvConfirm, TextView tvFinnish,
      TextView tvInput, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgConfirm = imgConfirm;
    this.imgFinnish = imgFinnish;
    this.imgInput = imgInput;
    this.lnBack = lnBack;
    this.lnConfirm = lnConfirm;
    this.lnFinnish = lnFinnish;
    this.lnIndicator = lnIndicator;
    this.lnInput = lnInput;
    this.lnTop = lnTop;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvFinnish = tvFinnish;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrmCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frm_create_comment and returns the binding for its root as this class.
    return ViewDataBinding.<FrmCreateCommentBinding>inflateInternal(inflater, R.layout.frm_create_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FrmCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<FrmCreateCommentBinding>inflateInternal(inflater, R.layout.frm_create_comment, null, false, component);
  }

  public static FrmCreateCommentBinding bind(@NonNull View view) {
    // view must be the root of an inflated frm_create_comment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmCreateCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the result is cast to this
    // class.
    return (FrmCreateCommentBinding)bind(component, view, R.layout.frm_create_comment);
  }
}
