package viewholder

/**
 * The same list-row base as base.BaseViewHolder, so one holder class can serve the adapters that
 * name either package.
 */
typealias BaseViewHolder = base.BaseViewHolder
