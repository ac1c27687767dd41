/*
 * Abstract data binding for item_category whose single variable is a ResponseCategory.Category
 * held in mData. setData is left to the subclass: in ItemCategoryBindingImpl it stores the value,
 * marks it dirty and requests a rebind, while getData reads the field back. The static inflate and
 * bind methods create or wrap R.layout.item_category.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;
import brite.pandoraBox.data.response.ResponseCategory;

/**
 * Binding for item_category. It has no view fields; the image and title are bound from the data
 * variable.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @Bindable
  protected ResponseCategory.Category mData;

  /**
   * The local field count is passed straight through; ItemCategoryBindingImpl passes 0 because it
   * observes nothing.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ResponseCategory.Category data);

  @Nullable
  public ResponseCategory.Category getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view has no parent and no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_category layout, or the cast fails.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
