/*
 * Holds one inflated binding and sets each model as its BindingVariables.item variable, so every
 * adapter layout must declare that variable.
 */
package dynamicadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.res2.BindingVariables

class DynamicViewHolder(private val binding: ViewDataBinding) : 
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        val BASE_VIEW_HOLDER_TYPE = DynamicAdapterDefaults.baseViewHolderType()
    }

    fun bindModel(itemBaseModel: ItemBaseModel) {
        binding.setVariable(BindingVariables.item, itemBaseModel)
    }
}
