var ga = require('com.calrinex.google.analytics');
ga.accountID = 'UA-00000000-1';
ga.debug = true;

var tracker = ga.getTracker();
tracker.appName = 'Horse and Hound Cross Country';
tracker.trackView('Home');
ga.dispatch();
