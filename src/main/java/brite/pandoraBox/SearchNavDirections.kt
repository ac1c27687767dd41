/*
 * Builds the one search navigation request: the companion function wraps three strings in a
 * private data class that callers see only as NavDirections.
 */
package brite.pandoraBox

import android.os.Bundle
import androidx.navigation.NavDirections

class SearchNavDirections private constructor() {
  private data class ActionGlobalFrmSearchTopic(
    val categoryId: String,
    val keyword: String,
    val categoryName: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_frmSearchTopic

    /**
     * A new Bundle is made on every read, and all three keys must match the names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("keyword", this.keyword)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  companion object {
    fun actionGlobalFrmSearchTopic(
      categoryId: String,
      keyword: String,
      categoryName: String,
    ): NavDirections = ActionGlobalFrmSearchTopic(categoryId, keyword, categoryName)
  }
}
