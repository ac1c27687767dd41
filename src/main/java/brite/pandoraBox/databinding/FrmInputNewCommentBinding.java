/*
 * Declares the typed view handle for the new-comment input layout: a checkbox, two text fields, an
 * image, a confirm TextView and two plain views, each held as a final non-null field. The static
 * inflate and bind methods route through ViewDataBinding with R.layout.frm_input_new_comment. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Abstract: the concrete instance is whatever ViewDataBinding's inflate or bind returns for this
 * layout.
 */
public abstract class FrmInputNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkBoxIncognito;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the resolved views after the base constructor records the component, root and
   * observed-field count. Callers must pass the views in this exact parameter order.
   */
  protected FrmInputNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkBoxIncognito, AppCompatEditText edtContent, AppCompatEditText edtName,
      AppCompatImageView imgTopic, TextView tvConfirm, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBoxIncognito = chkBoxIncognito;
    this.edtContent = edtContent;
    this.edtName = edtName;
    this.imgTopic = imgTopic;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FrmInputNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmInputNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frm_input_new_comment into the optional parent. When attachToRoot is true
    // the new views are added to that parent.
    return ViewDataBinding.<FrmInputNewCommentBinding>inflateInternal(inflater, R.layout.frm_input_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FrmInputNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. With no parent, the layout is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmInputNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root stands alone
    // until the caller adds it.
    return ViewDataBinding.<FrmInputNewCommentBinding>inflateInternal(inflater, R.layout.frm_input_new_comment, null, false, component);
  }

  public static FrmInputNewCommentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmInputNewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frm_input_new_comment. The shared bind call is
    // given that layout id to resolve the binding.
    return (FrmInputNewCommentBinding)bind(component, view, R.layout.frm_input_new_comment);
  }
}
