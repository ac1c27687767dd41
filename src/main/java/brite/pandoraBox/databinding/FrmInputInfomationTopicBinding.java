/*
 * Gives typed access to the views of the frm_input_infomation_topic layout: three edit texts, an
 * incognito checkbox, a topic image, a confirm text and two plain views. The static factories
 * inflate that layout through ViewDataBinding.inflateInternal or wrap an existing view through the
 * base bind, using DataBindingUtil.getDefaultComponent() when no component is given. No variables
 * or view model are declared here, so reading and writing the inputs is left to the caller through
 * these fields.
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

public abstract class FrmInputInfomationTopicBinding extends ViewDataBinding {
  /**
   * Its checked state is not bound to anything here; callers read it directly.
   */
  public final AppCompatCheckBox chkBoxIncognito;

  public final AppCompatEditText edtContent;

  public final AppCompatEditText edtName;

  public final AppCompatEditText edtTitle;

  public final AppCompatImageView imgTopic;

  public final TextView tvConfirm;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available without a cast.
   */
  public final View view1;

  public final View view2;

  /**
   * Parameters are positional, and the three AppCompatEditText arguments share a type, so passing
   * them in the wrong order compiles but binds edtContent, edtName and edtTitle to the wrong
   * views.
   */
  protected FrmInputInfomationTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkBoxIncognito, AppCompatEditText edtContent,
      AppCompatEditText edtName, AppCompatEditText edtTitle, AppCompatImageView imgTopic,
      TextView tvConfirm, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBoxIncognito = chkBoxIncognito;
    this.edtContent = edtContent;
    this.edtName = edtName;
    this.edtTitle = edtTitle;
    this.imgTopic = imgTopic;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FrmInputInfomationTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmInputInfomationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FrmInputInfomationTopicBinding>inflateInternal(inflater, R.layout.frm_input_infomation_topic, null, false, bindingComponent);
  }

  @NonNull
  public static FrmInputInfomationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, but with a caller-chosen parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmInputInfomationTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root at once; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FrmInputInfomationTopicBinding>inflateInternal(inflater, R.layout.frm_input_infomation_topic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrmInputInfomationTopicBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FrmInputInfomationTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated frm_input_infomation_topic layout.
    return (FrmInputInfomationTopicBinding)bind(bindingComponent, view, R.layout.frm_input_infomation_topic);
  }
}
