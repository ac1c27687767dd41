/*
 * Holds typed references to the eight views of the item_hidden_topic layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The data binding framework then builds the concrete subclass, which fills these final fields
 * through the protected constructor. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;

/**
 * Abstract so that the concrete subclass supplies the rebind lifecycle, while this type fixes the
 * public view fields and the factories callers use.
 */
public abstract class ItemHiddenTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelectDelete;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDeleteComment;

  @NonNull
  public final AppCompatImageView imgTopic;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnContentRoot;

  @NonNull
  public final TextView tvContentWord;

  /**
   * Each field is assigned once here and never changes; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemHiddenTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelectDelete, CardView cardView, ImageView imgDeleteComment,
      AppCompatImageView imgTopic, ConstraintLayout itemRoot, LinearLayout lnContent,
      LinearLayout lnContentRoot, TextView tvContentWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectDelete = btnSelectDelete;
    this.cardView = cardView;
    this.imgDeleteComment = imgDeleteComment;
    this.imgTopic = imgTopic;
    this.itemRoot = itemRoot;
    this.lnContent = lnContent;
    this.lnContentRoot = lnContentRoot;
    this.tvContentWord = tvContentWord;
  }

  @NonNull
  public static ItemHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHiddenTopicBinding>inflateInternal(inflater, R.layout.item_hidden_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHiddenTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiddenTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<ItemHiddenTopicBinding>inflateInternal(inflater, R.layout.item_hidden_topic, null, false, component);
  }

  public static ItemHiddenTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHiddenTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class by layout id, so the cast holds only for a view
    // inflated from item_hidden_topic.
    return (ItemHiddenTopicBinding)bind(component, view, R.layout.item_hidden_topic);
  }
}
