// The Parse backend for the app on this machine: parse-server on local PostgreSQL, files kept on disk.
// The app id and client key are the ones in the app's settings (src/main/res/values/strings.xml).
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

ParseServer.startApp({
  databaseURI: 'postgres://parse:parse@localhost:5432/parse',
  appId: 'astburyhall',
  clientKey: 'astburyhall-client-key',
  masterKey: 'astburyhall-master-key',
  serverURL: 'http://localhost:1337/parse',
  mountPath: '/parse',
  port: 1337,
  allowCustomObjectId: true,
  filesAdapter: new FSFilesAdapter(),
});
