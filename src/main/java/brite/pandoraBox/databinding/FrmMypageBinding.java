/*
 * Gives callers typed access to thirteen views of frm_mypage and the static ways to obtain a
 * binding for it. Inflate overloads either take a parent and attach flag or inflate detached; bind
 * overloads wrap a view that already came from this layout. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and defers to the deprecated variant,
 * which calls ViewDataBinding. No variables or observed fields exist, so the binding only locates
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import brite.pandoraBox.R;

/**
 * Holds the header, the four tab labels and the ViewPager2 of frm_mypage. No variables are
 * declared.
 */
public abstract class FrmMypageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as a plain View, so only base View calls are available on it without a cast.
   */
  @NonNull
  public final View btnNotificationUnread;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final LinearLayout lnIndicator;

  @NonNull
  public final ConstraintLayout lnTop;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvMyTopic;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views already cast by the concrete binding; the parameters run in alphabetical
   * order of field name and must match what that subclass passes, since the six TextView
   * parameters in a row can be swapped without a compile error.
   */
  protected FrmMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, View btnNotificationUnread, AppCompatImageView btnSetting,
      ConstraintLayout clNotice, LinearLayout lnIndicator, ConstraintLayout lnTop,
      TextView tvComment, TextView tvFavourite, TextView tvMyTopic, TextView tvNotice,
      TextView tvSubmit, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNotificationUnread = btnNotificationUnread;
    this.btnSetting = btnSetting;
    this.clNotice = clNotice;
    this.lnIndicator = lnIndicator;
    this.lnTop = lnTop;
    this.tvComment = tvComment;
    this.tvFavourite = tvFavourite;
    this.tvMyTopic = tvMyTopic;
    this.tvNotice = tvNotice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrmMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout params for the root, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FrmMypageBinding>inflateInternal(inflater, R.layout.frm_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static FrmMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not turned into layout params at
    // inflation time.
    return ViewDataBinding.<FrmMypageBinding>inflateInternal(inflater, R.layout.frm_mypage, null, false, component);
  }

  @NonNull
  public static FrmMypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmMypageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_mypage layout, or the cast fails.
    return (FrmMypageBinding)bind(component, view, R.layout.frm_mypage);
  }
}
