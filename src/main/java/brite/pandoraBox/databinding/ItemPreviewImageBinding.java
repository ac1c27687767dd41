/*
 * Gives callers the zoomable image, the close button and the progress bar of item_preview_image as
 * final fields. It also provides the entry points that create or attach the binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those overloads inflate R.layout.item_preview_image through inflateInternal or look up
 * a binding for an existing view through the base bind.
 */
package brite.pandoraBox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brite.pandoraBox.R;
import brite.pandoraBox.widgets.ZoomImageView;

/**
 * Holds the zoomable image, its progress view and the close button of item_preview_image. No
 * variables are declared.
 */
public abstract class ItemPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ProgressBar progressImg;

  /**
   * The parameter order (imageView, imgClose, progressImg) differs from the slot order used by
   * ItemPreviewImageBindingImpl, where progressImg is slot 2 and imgClose is slot 3.
   */
  protected ItemPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView imageView, AppCompatImageView imgClose, ProgressBar progressImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.progressImg = progressImg;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets that parent supply layout params to the
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewImageBinding>inflateInternal(inflater, R.layout.item_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<ItemPreviewImageBinding>inflateInternal(inflater, R.layout.item_preview_image, null, false, component);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View view) {
    // For a view already inflated from item_preview_image; another layout's root fails the cast in
    // the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_preview_image layout, or the cast fails.
    return (ItemPreviewImageBinding)bind(component, view, R.layout.item_preview_image);
  }
}
