package brite.pandoraBox.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import brite.pandoraBox.viewmodel.CommentTopicViewModel

/**
 * Focuses the field and opens the soft keyboard for it. Posted, so a field whose container is made
 * visible right after the call can take the focus.
 */
internal fun showKeyboard(editText: EditText) {
    editText.post {
        editText.requestFocus()
        val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * The fragment's own CommentTopicViewModel: a ViewModelProvider with the default key returns the
 * instance that `by viewModels()` created.
 */
private fun commentTopicViewModel(fragment: FrmCommentTopic): CommentTopicViewModel =
    ViewModelProvider(fragment)[CommentTopicViewModel::class.java]

/**
 * Asks for the next page of replies once the list comes to rest with its end in view. loadMore
 * itself stops when every reply is loaded or a request is still running. The list is laid out at
 * full height inside the screen's scrollView and never scrolls itself, so the end of scrollView
 * coming into view asks as well.
 */
internal fun childCommentScrollListener(recyclerView: RecyclerView, fragment: FrmCommentTopic): RecyclerView.OnScrollListener {
    fragment.binding?.scrollView?.setOnScrollChangeListener { view: NestedScrollView, _, _, _, _ ->
        if (!view.canScrollVertically(1)) commentTopicViewModel(fragment).loadMore()
    }
    return object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            super.onScrollStateChanged(view, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                commentTopicViewModel(fragment).loadMore()
            }
        }
    }
}

/**
 * Renew: the reply list, fetched again from page 1, is shown from its first item.
 */
internal fun reloadCommentTopic(fragment: FrmCommentTopic) {
    fragment.binding?.listChildComment?.scrollToPosition(0)
}

/**
 * Retry of the not-found dialog: fetches the comment named by the navigation arguments again.
 */
internal fun observerListChildCommentRetry(fragment: FrmCommentTopic): (() -> Unit)? = {
    val args = FrmCommentTopicArgs.fromBundle(fragment.requireArguments())
    commentTopicViewModel(fragment).fetchData(args.idTopic, args.id)
}
