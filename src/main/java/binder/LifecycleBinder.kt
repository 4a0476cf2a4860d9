package binder

/** bind(call, owner).subscribe(...): the request ends with the owner's lifecycle. */
typealias LifecycleBinder = lifecycle.LifecycleBinder
