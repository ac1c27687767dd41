/*
 * Holds typed references to the views of the frm_setting layout: a top bar with back control and
 * title, a column of option rows, a version text and divider views. It declares no view model or
 * other variable, so a caller only inflates or binds it and then works with the exposed view
 * fields directly. All factories resolve to R.layout.frm_setting through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass the library returns
 * keeps only dirty-flag bookkeeping.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Abstract; nothing in this layout is bound to data, so all views are plain final references set
 * once in the constructor.
 */
public abstract class FrmSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout lnBack;

  @NonNull
  public final LinearLayout lnCompany;

  @NonNull
  public final LinearLayout lnContact;

  @NonNull
  public final LinearLayout lnHelp;

  @NonNull
  public final LinearLayout lnHideTopic;

  @NonNull
  public final LinearLayout lnHideWord;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnTerm;

  @NonNull
  public final ConstraintLayout lnTop;

  @NonNull
  public final LinearLayout lnVersion;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Each view argument lands in the final field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FrmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ConstraintLayout lnBack, LinearLayout lnCompany, LinearLayout lnContact,
      LinearLayout lnHelp, LinearLayout lnHideTopic, LinearLayout lnHideWord, LinearLayout lnRate,
      LinearLayout lnTerm, ConstraintLayout lnTop, LinearLayout lnVersion, TextView tvBack,
      TextView tvTitle, TextView tvVersion, View viewLine, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5, View viewLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnBack = lnBack;
    this.lnCompany = lnCompany;
    this.lnContact = lnContact;
    this.lnHelp = lnHelp;
    this.lnHideTopic = lnHideTopic;
    this.lnHideWord = lnHideWord;
    this.lnRate = lnRate;
    this.lnTerm = lnTerm;
    this.lnTop = lnTop;
    this.lnVersion = lnVersion;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Default-component overload; when attachToRoot is false, root only lends layout parameters and
   * the inflated view stays unattached.
   */
  @NonNull
  public static FrmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmSettingBinding>inflateInternal(inflater, R.layout.frm_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FrmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrmSettingBinding>inflateInternal(inflater, R.layout.frm_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from frm_setting, and the component overload casts the library's
   * result to this type.
   */
  @NonNull
  public static FrmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrmSettingBinding)bind(component, view, R.layout.frm_setting);
  }
}
