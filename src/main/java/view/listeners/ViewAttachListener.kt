package view.listeners

import androidx.customview.poolingcontainer.PoolingContainerListener

/** A listener told when a pooling container releases the view (poolingcontainer's own type). */
typealias ViewAttachListener = PoolingContainerListener
