// Holder for the minified type of the "session" that TourContent's vote-panel constructor (kind 1) takes;
// nothing in the app constructs that kind, so it carries nothing.
package Z2

class c_2
