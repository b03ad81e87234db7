/* Stand-in for the console host: the script functions console pages call. */
function waitState(waiting) {
	document.body.style.cursor = waiting ? "wait" : "default";
}
