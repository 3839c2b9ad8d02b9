package app.pages

/** One tour pager page: RouteContent's last kind, built as `PagerContent(pagerState, 6)`. */
typealias PagerContent = app.screen.RouteContent
