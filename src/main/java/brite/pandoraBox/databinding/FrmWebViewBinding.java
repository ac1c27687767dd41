/*
 * Holds typed references to the views of the frm_web_view layout: a top bar with back image, back
 * label and title, plus a WebView. No variables are declared, so all behaviour comes from callers
 * working on the exposed fields after inflating or binding. Every factory passes
 * R.layout.frm_web_view to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

public abstract class FrmWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout lnBack;

  @NonNull
  public final ConstraintLayout lnTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * After the base constructor runs, each view argument is stored in its same-named final field.
   */
  protected FrmWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ConstraintLayout lnBack, ConstraintLayout lnTop, TextView tvBack,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnBack = lnBack;
    this.lnTop = lnTop;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, the inflated view stays unattached and root only lends layout
   * parameters.
   */
  @NonNull
  public static FrmWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmWebViewBinding>inflateInternal(inflater, R.layout.frm_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to its container.
   */
  @NonNull
  public static FrmWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrmWebViewBinding>inflateInternal(inflater, R.layout.frm_web_view, null, false, component);
  }

  /**
   * Binds a view already inflated from frm_web_view instead of creating a new one.
   */
  @NonNull
  public static FrmWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrmWebViewBinding)bind(component, view, R.layout.frm_web_view);
  }
}
