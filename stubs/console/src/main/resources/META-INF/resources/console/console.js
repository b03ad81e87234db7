/* Stand-in for the console host: the script functions console pages call. */
function waitState(waiting) {
	document.body.style.cursor = waiting ? "wait" : "default";
}

function onLoad(run) {
	if (document.readyState == "loading") {
		window.addEventListener("DOMContentLoaded", run);
	} else {
		run();
	}
}

function findElement(id) {
	var element = document.getElementById(id);
	if (!element) {
		var all = document.querySelectorAll("[id$=':" + id + "']");
		element = all.length > 0 ? all[0] : null;
	}
	return element;
}

function autoFocus(id) {
	onLoad(function() {
		var element = document.getElementById(id);
		if (element && element.focus) {
			element.focus();
		}
	});
}

/* Runs a behavior's actions (confirm, click, get, stop) on the event of its source element. */
function behavior(sourceId, event, actions, targets) {
	onLoad(function() {
		var source = document.getElementById(sourceId);
		if (!source) {
			return;
		}
		source.addEventListener(event.replace(/^on/, ""), function(e) {
			var names = actions.toLowerCase().split(";");
			var arguments2 = (targets || "").split(";");
			for (var i = 0; i < names.length; i++) {
				if (names[i] == "confirm" && !confirm(arguments2[i])) {
					e.preventDefault();
					e.stopPropagation();
					return;
				} else if (names[i] == "click") {
					var target = findElement(arguments2[i]);
					if (target) {
						target.click();
					}
					e.preventDefault();
				} else if (names[i] == "get" && source.type != "submit" && source.closest("form")) {
					source.closest("form").submit();
				} else if (names[i] == "stop") {
					e.stopPropagation();
				}
			}
		});
	});
}

/* The end of a partial refresh: the page is usable again. */
function defaultAjaxOnComplete() {
	waitState(false);
	return true;
}

/* Radio buttons of several groups that stand for one hidden value: the hidden input of the form
   takes the value of the button clicked, and the buttons of the other groups are cleared. */
function processStaticAsFloatingRadioButtons(radio) {
	var hidden = radio.form.querySelector("input[type=hidden][id$=':hiddenRadioButtonSelection']");
	if (hidden) {
		hidden.value = radio.value;
	}
	var radios = radio.form.querySelectorAll("input[type=radio]");
	for (var i = 0; i < radios.length; i++) {
		if (radios[i].name != radio.name) {
			radios[i].checked = false;
		}
	}
	return true;
}
