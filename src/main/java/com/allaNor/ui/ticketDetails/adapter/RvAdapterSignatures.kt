/*
 * Lists signatures from a fixed list and reports a tapped signature through a single callback set
 * with setOnDelayClickListener. The list is read but never changed, so its size is the item count.
 * bind stores the signature in the row binding and wires the row click.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.tables.Signatures
import com.core.utils.extension.setOnDelayClickListener
import com.lorsarix.databinding.LayoutItemRowSignaturesBinding

class RvAdapterSignatures(val signatures: List<Signatures>) : RecyclerView.Adapter<RvAdapterSignatures.SignatureHolder>() {
    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives clicks. While it is null, clicks do nothing.
     */
    internal var _listener: ((Signatures) -> Unit)? = null

    inner class SignatureHolder(val binding: LayoutItemRowSignaturesBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(signatures: Signatures) {
            binding.signature = signatures
            binding.signaturesConstraint.setOnDelayClickListener {
                _listener?.invoke(signatures)
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignatureHolder {
        return SignatureHolder(
            LayoutItemRowSignaturesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    public override fun getItemCount(): Int = signatures.size

    public override fun onBindViewHolder(holder: SignatureHolder, position: Int) {
        holder.bind(signatures[position])
    }

    fun setOnDelayClickListener(listener: (Signatures) -> Unit) {
        this._listener = listener
    }
}
