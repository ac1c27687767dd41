/*
 * Abstract data binding for the frm_welcome layout that keeps its eight id views in public final
 * fields, each set once by the constructor. The static inflate methods create R.layout.frm_welcome
 * through ViewDataBinding.inflateInternal, and the bind methods wrap an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Holds the views of frm_welcome that have ids. No variables are declared.
 */
public abstract class FrmWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatCheckBox chkBoxAccept;

  @NonNull
  public final ConstraintLayout clTerm;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final WebView wvTerm;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order;
   * FrmWelcomeBindingImpl, for example, passes slot 8 of its bindings array as btnContinue and
   * slot 1 as tvWelcome.
   */
  protected FrmWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, AppCompatCheckBox chkBoxAccept, ConstraintLayout clTerm,
      TextView tvAccept, TextView tvDes, TextView tvTerm, TextView tvWelcome, WebView wvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.chkBoxAccept = chkBoxAccept;
    this.clTerm = clTerm;
    this.tvAccept = tvAccept;
    this.tvDes = tvDes;
    this.tvTerm = tvTerm;
    this.tvWelcome = tvWelcome;
    this.wvTerm = wvTerm;
  }

  @NonNull
  public static FrmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is given and attachToRoot is false, root
    // only supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrmWelcomeBinding>inflateInternal(inflater, R.layout.frm_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FrmWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrmWelcomeBinding>inflateInternal(inflater, R.layout.frm_welcome, null, false, component);
  }

  @NonNull
  public static FrmWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated frm_welcome layout, or the cast fails.
    return (FrmWelcomeBinding)bind(component, view, R.layout.frm_welcome);
  }
}
