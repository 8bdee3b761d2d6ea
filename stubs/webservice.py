# Stand-in for the remote web service: OAuth 2 password-grant tokens and the files in sys.argv[2].
import http.server, json, os, secrets, sys, urllib.parse

settings = dict(line.strip().split('=', 1) for line in open(sys.argv[1]) if '=' in line)
tokens = set()
os.chdir(sys.argv[2])

class Handler(http.server.SimpleHTTPRequestHandler):
    def do_POST(self):
        form = urllib.parse.parse_qs(self.rfile.read(int(self.headers['Content-Length'])).decode())
        if any(form.get(k, [''])[0] != settings.get(k, '') for k in ('grant_type', 'client_id', 'client_secret', 'username', 'password')):
            return self.send_error(401)
        token = secrets.token_hex(16)
        tokens.add('Bearer ' + token)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'access_token': token}).encode())

    def do_GET(self):
        if self.headers['Authorization'] not in tokens:
            return self.send_error(401)
        super().do_GET()

server = http.server.HTTPServer(('127.0.0.1', urllib.parse.urlsplit(settings['TOKEN_URL']).port), Handler)
print('listening', flush=True)
server.serve_forever()
