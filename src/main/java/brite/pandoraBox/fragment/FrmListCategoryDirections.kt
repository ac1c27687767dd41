/*
 * Exposes the search graph's global search action from the category list, forwarding the category
 * id, keyword and category name unchanged to SearchNavDirections.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.SearchNavDirections

class FrmListCategoryDirections private constructor() {
  companion object {
    fun actionGlobalFrmSearchTopic(
      categoryId: String,
      keyword: String,
      categoryName: String,
    ): NavDirections = SearchNavDirections.actionGlobalFrmSearchTopic(categoryId, keyword, categoryName)
  }
}
