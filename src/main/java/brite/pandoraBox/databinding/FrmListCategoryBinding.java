/*
 * Declares the category-list screen's view handle: search field, search button, two text views and
 * a RecyclerView, plus a bindable ListCategoryViewModel slot. Subclasses implement setMViewModel
 * to store the model and schedule a rebind, and getMViewModel reads the stored value back. Static
 * inflate and bind helpers resolve the binding against R.layout.frm_list_category, with or without
 * an explicit component.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brite.pandoraBox.R;
import brite.pandoraBox.viewmodel.ListCategoryViewModel;

public abstract class FrmListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView rclViewCategory;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the model used by the layout's expressions. It stays null until setMViewModel is called,
   * and the binding pass reads it from here.
   */
  @Bindable
  protected ListCategoryViewModel mMViewModel;

  /**
   * Records the component, root and observed-field count in the base class, then keeps the five
   * resolved views. The argument order must match the subclass's slot casts.
   */
  protected FrmListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, RecyclerView rclViewCategory, AppCompatEditText searchView,
      TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.rclViewCategory = rclViewCategory;
    this.searchView = searchView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
   * clears the model.
   */
  public abstract void setMViewModel(@Nullable ListCategoryViewModel mViewModel);

  @Nullable
  public ListCategoryViewModel getMViewModel() {
    // Returns whatever setMViewModel last stored. This is null before the first call.
    return mMViewModel;
  }

  @NonNull
  public static FrmListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frm_list_category, attaching it to the parent only when attachToRoot is true.
    return ViewDataBinding.<FrmListCategoryBinding>inflateInternal(inflater, R.layout.frm_list_category, root, attachToRoot, component);
  }

  @NonNull
  public static FrmListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrmListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FrmListCategoryBinding>inflateInternal(inflater, R.layout.frm_list_category, null, false, component);
  }

  public static FrmListCategoryBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrmListCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frm_list_category.
    return (FrmListCategoryBinding)bind(component, view, R.layout.frm_list_category);
  }
}
